/*
 * Shows one of four subtitle strings in a single text view, chosen by a banner number passed in
 * the fragment arguments. newInstance stores the number in a Bundle, and onCreate reads it back
 * into mBannerNumber. onCreateView inflates the layout and binds tvPagerItem, then onViewCreated
 * picks the string. The number travels in the arguments rather than a constructor, so it is
 * restored when the system recreates the fragment.
 */
package ar.com.dorravan.doc24commons.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.R2;
import ar.com.dorravan.doc24commons.elements.PSTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WaitingRoomInfoBannerFragment extends Fragment {

    private static final String ARG_NUMBER = "number";

    private int mBannerNumber;

    @BindView(R2.id.tv_pager_item)
    PSTextView tvPagerItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mBannerNumber = getArguments().getInt(ARG_NUMBER);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_waiting_room_banner, container, false);
        // Binding must happen here, before onViewCreated, because that method writes to
        // tvPagerItem.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Numbers outside 1 to 4 match no case and leave the layout's own text. This includes the
        // 0 left when no arguments were set.
        switch (mBannerNumber) {
            case 1:
                tvPagerItem.setText(R.string.banner_subtitle_1);
                break;
            case 2:
                tvPagerItem.setText(R.string.banner_subtitle_2);
                break;
            case 3:
                tvPagerItem.setText(R.string.banner_subtitle_3);
                break;
            case 4:
                tvPagerItem.setText(R.string.banner_subtitle_4);
                break;
        }

    }

    public static WaitingRoomInfoBannerFragment newInstance(int bannerNumber) {
        WaitingRoomInfoBannerFragment fragment = new WaitingRoomInfoBannerFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_NUMBER, bannerNumber);
        fragment.setArguments(args);
        return fragment;
    }
}

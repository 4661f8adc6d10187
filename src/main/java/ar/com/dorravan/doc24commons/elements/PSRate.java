/*
 * A five-star rating bar whose stars sit in a fixed array, where index 0 is the first star. The
 * play attribute sets clickable, which picks outline or filled base icons and decides whether taps
 * change the rating. setRate clamps the value, resets every star, then fills whole stars and
 * possibly one half star with starColor, or with colorPrimary when starColor is 0. An optional
 * LARGE size enlarges all five stars.
 */
package ar.com.dorravan.doc24commons.elements;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import ar.com.dorravan.doc24commons.R;

import com.joanzapata.iconify.widget.IconTextView;

public class PSRate extends LinearLayout {

    private double rate = 0;
    private boolean clickable = false;
    private int starColor = 0;
    private static final String LARGE = "LARGE";
    /**
     * Array position is the star number minus one, which both the click handler and setRate rely
     * on.
     */
    private IconTextView[] stars = new IconTextView[5];

    public PSRate(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.element_psrate, this, true);

        // One listener serves all five stars and tells them apart by comparing object identity
        // against the array.
        PSRate.OnStarRate onStar = new PSRate.OnStarRate();
        IconTextView star1 = this.findViewById(R.id.star1);
        star1.setOnClickListener(onStar);
        stars[0] = star1;
        IconTextView star2 = this.findViewById(R.id.star2);
        star2.setOnClickListener(onStar);
        stars[1] = star2;
        IconTextView star3 = this.findViewById(R.id.star3);
        star3.setOnClickListener(onStar);
        stars[2] = star3;
        IconTextView star4 = this.findViewById(R.id.star4);
        star4.setOnClickListener(onStar);
        stars[3] = star4;
        IconTextView star5 = this.findViewById(R.id.star5);
        star5.setOnClickListener(onStar);
        stars[4] = star5;

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PSRate);
        clickable = array.getBoolean(R.styleable.PSRate_play, false);
        // clickable must already be set here, because clear() picks outline or filled icons from
        // it.
        clear();
        // starColor is read before the first setRate, so the initial stars use it. 0 means no
        // custom color is set.
        starColor = array.getInteger(R.styleable.PSRate_starColor, 0);
        // A rate attribute of 3.5 gives three full stars and a half star on the fourth.
        rate = array.getFloat(R.styleable.PSRate_rate, 0);
        setRate(rate);
        // Only the value LARGE, in any case, changes the size, and other values are ignored. Text
        // size 28 uses TextView's default sp unit, while the 100 width and height are pixels set
        // on the existing layout params before the first layout.
        String size = array.getString(R.styleable.PSRate_size);
        if (size != null) {

            if (size.equalsIgnoreCase(LARGE)) {

                star1.setTextSize(28);

                ViewGroup.LayoutParams params = star1.getLayoutParams();
                params.height = 100;
                params.width = 100;

                star2.setTextSize(28);
                params = star2.getLayoutParams();
                params.height = 100;
                params.width = 100;

                star3.setTextSize(28);
                params = star3.getLayoutParams();
                params.height = 100;
                params.width = 100;

                star4.setTextSize(28);
                params = star4.getLayoutParams();
                params.height = 100;
                params.width = 100;

                star5.setTextSize(28);
                params = star5.getLayoutParams();
                params.height = 100;
                params.width = 100;

            }
        }
        array.recycle();
    }

    /**
     * This resets every star to the base icon in colorText: an outline when clickable, a filled
     * star when read-only.
     */
    private void clear() {
        int color = ContextCompat.getColor(getContext(), R.color.colorText);
        for (int i = 0; i < 5; i++) {
            if (clickable) {
                stars[i].setText("{fa-star-o}");
            } else {
                stars[i].setText("{fa-star}");
            }
            stars[i].setTextColor(color);
        }
    }

    private class OnStarRate implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // A view not found in the array leaves index 5, which becomes a rate of 6 and is
            // clamped to 5 by setRate.
            int starIndex = 5;
            for (int i = 0; i < 5; i++) {
                if (v == stars[i]) {
                    starIndex = i;
                    break;
                }
            }
            // Tapping star index i sets the rate to i + 1, so the third star gives 3. Taps on a
            // read-only bar change nothing.
            if (clickable) {
                setRate(starIndex + 1);
            }
        }
    }

    /**
     * The rate is clamped to the range 0 to 5, then floor(rate) stars are filled. A half star is
     * added only when the fraction is exactly 0.5: 2.5 gives two full stars and a half third star,
     * while 2.7 gives just two full stars. At 5 the fraction is 0, so index 5 is never touched.
     */
    public void setRate(double rate) {
        if (rate < 0) rate = 0;
        if (rate > 5) rate = 5;
        clear();
        this.rate = rate;

        int starColor = this.starColor;
        if (starColor == 0) {
            starColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        }
        int i = 0;
        for (; i < (int) rate; i++) {
            stars[i].setText("{fa-star}");
            stars[i].setTextColor(starColor);
        }
        if (rate % 1 == 0.5) {
            stars[(int) rate].setText("{fa-star-half-full}");
            stars[(int) rate].setTextColor(starColor);
        }
    }

    public void setStarColor(int starColor)
    {
        // The new color is not drawn until the next setRate call.
        this.starColor = starColor;
    }
    public double getRate() {
        return rate;
    }


}

/*
 * Feeds doctor names to an auto-complete field, taking its items from a remote search instead of
 * filtering local data. DocsFilter.performFiltering starts CommonApp.controller().searchDocs for
 * queries of at least four characters. The search callback pushes the found doctors through
 * publishResults, which replaces the adapter's own list. getCount and getItem read that list, so
 * ArrayAdapter's internal storage is not what the view shows.
 */
package ar.com.dorravan.doc24commons.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSBindableView;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24commons.model.Doctor;
import ar.com.dorravan.doc24commons.model.User;

import java.util.ArrayList;

public class DocsAdapter extends ArrayAdapter<Doctor> implements Filterable {

    private final int res;
    private ArrayList<Doctor> doctors = new ArrayList<>();
    private DocsFilter filter;
    private final PSBindableView view;
    private final User user;

    public DocsAdapter(Context context, int resource, User user, PSBindableView view) {
        super(context, resource);
        this.view = view;
        this.res = resource;
        this.user = user;

    }

    /**
     * This overloads ArrayAdapter.addAll(Collection), and an ArrayList argument selects this
     * version. It builds a new list by copying each element, so later changes to the argument do
     * not show, and it returns this for chaining.
     */
    public DocsAdapter addAll(ArrayList<Doctor> doctors) {
        this.doctors = new ArrayList<Doctor>();

        for (int i = 0;i < doctors.size(); i++) {
            this.doctors.add(doctors.get(i));
        }

        return this;
    }

    @Override
    public int getCount() {
        return doctors.size();
    }

    @Override
    public Doctor getItem(int position) {
        return doctors.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        ViewHolder holder = null;

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A recycled row already carries its ViewHolder as its tag, so the name view is looked up
        // only when a new row is inflated.
        if(row == null)
        {
            holder = new ViewHolder();

            row = inflater.inflate(res, parent, false);
            holder.docTextView = row.findViewById(R.id.docName);
            row.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) row.getTag();
        }

        final Doctor doc = getItem(position);
        ((PSTextView)holder.docTextView).setText(doc.name);
        return row;
    }

    @Override
    public Filter getFilter() {
        if(filter == null)
            filter = new DocsFilter();

        return filter;
    }


    private class ViewHolder
    {
        TextView docTextView;
    }

    private class DocsFilter extends Filter {

        private boolean isFiltering = false;

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((Doctor) resultValue).name;
        }

        @Override
        protected FilterResults performFiltering(final CharSequence constraint) {
            final FilterResults results = new FilterResults();
            results.values = new ArrayList<Doctor>();
            results.count = 0;

            // A null or short constraint yields an empty result. For example, typing "Gar" clears
            // the list, while "Garc" starts a search.
            if (constraint == null) return results;
            if (constraint.length() < 4) return results;

            // While a search is pending, new constraints return empty results without starting
            // another search. The flag resets only when searchDocs calls back.
            if (isFiltering) return results;
            isFiltering = true;

            CommonApp.controller().searchDocs(user, constraint.toString(), (e, doctors) -> {

                isFiltering = false;

                if (e != null) return;

                results.values = doctors;
                results.count = doctors.size();

                publishResults(constraint, results);
            });

            // The empty result is returned before the search answers, so the Filter publishes it
            // first and the callback later publishes the doctors itself. On an error, the callback
            // returns early and the list stays as that empty publish left it.
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // clear() here is ArrayAdapter's method, not this adapter's list. The new list
            // replaces the old one through addAll, which does not notify, so the view is told here.
            clear();
            addAll((ArrayList<Doctor>) results.values);
            notifyDataSetChanged();
        }
    }
}

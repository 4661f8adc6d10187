package ar.com.dorravan.doc24commons.interfaces;

/**
 * Receives the item picked in a list; some lists pass null for their extra "add" or "other" row.
 */
public interface ObjectSelected {
    /**
     * Handle null: it stands for the extra row, not an item.
     */
    void select(Object object);
}

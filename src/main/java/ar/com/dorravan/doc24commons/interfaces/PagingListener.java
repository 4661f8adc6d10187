package ar.com.dorravan.doc24commons.interfaces;

/**
 * Asked for the next page when the end of a list is reached.
 */
public interface PagingListener {
    /**
     * No page number is passed; the implementer tracks which page comes next.
     */
    void more();
}

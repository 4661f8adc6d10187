package ar.com.dorravan.doc24commons.interfaces;

import java.util.ArrayList;

/**
 * Result of a call returning a list; the list is set only when the exception is null.
 */
public interface ListCallback {
    /**
     * The element type is unchecked; the receiver casts each item.
     */
    void done(Exception e, ArrayList<?> list);
}

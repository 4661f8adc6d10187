package ar.com.dorravan.doc24commons.interfaces;

/**
 * Marks a view whose layout is inflated and bound on init.
 */
public interface Bindable {
}

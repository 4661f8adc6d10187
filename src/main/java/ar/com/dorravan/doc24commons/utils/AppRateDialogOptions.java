package ar.com.dorravan.doc24commons.utils;

/**
 * Options of the store-rating dialog shown by AppRate.
 */
public class AppRateDialogOptions {

    /**
     * Null until setListener is called, so whoever reads getListener has to allow for no listener.
     */
    private OnClickButtonListener listener;

    public OnClickButtonListener getListener() {
        return listener;
    }

    public void setListener(OnClickButtonListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the DialogInterface button constant of the pressed button.
     */
    public interface OnClickButtonListener {
        void onClickButton(int which);
    }
}

/*
 * Inflates the home layout in Robolectric under the app theme and checks that the big image button
 * in it shows the consult-now string and has an image. A layout attribute that failed to resolve
 * against the build's resources would leave the text or the drawable empty.
 */
package ar.com.dorravan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ar.com.dorravan.doc24commons.elements.PSBigImageButton;
import ar.com.dorravan.doc24lite.R;

/** The build's resources reach the custom elements: a layout sets their styleable attributes. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void bigImageButtonShowsTheTextAndImageItsLayoutSets() {
        // Wrapping the application in the app theme gives the inflated views the theme attributes
        // they resolve during inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View home = LayoutInflater.from(context).inflate(R.layout.activity_home, null);

        // The text and image are looked up inside the button, not in the whole home view, so a
        // same-id view elsewhere on the screen cannot match.
        PSBigImageButton call = home.findViewById(R.id.callBtt);
        TextView text = call.findViewById(R.id.textView);
        ImageView image = call.findViewById(R.id.imageView);
        assertEquals(context.getString(R.string.la_consult_now), text.getText().toString());
        assertNotNull(image.getDrawable());
    }
}

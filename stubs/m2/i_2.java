// Stand-in for com.bumptech.glide.load.resource.bitmap.CenterInside under its shrunk name.
package m2;

import com.bumptech.glide.load.resource.bitmap.CenterInside;

public class i_2 extends CenterInside {
}

// Stand-in for com.bumptech.glide.load.resource.bitmap.CenterCrop under its shrunk name.
package m2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class h_2 extends CenterCrop {
}

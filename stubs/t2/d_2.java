// Stand-in for Glide's SizeReadyCallback.
package t2;

public interface d_2 {
}

// Stand-in for the ads SDK's InterstitialAd (shrunk name l3.a_2).
package l3;

public abstract class a_2 {
}

package rewards;

/** What runs once the user has earned the reward of a rewarded ad; b() runs it. */
public interface AdCallback extends u5.a_2 {
}

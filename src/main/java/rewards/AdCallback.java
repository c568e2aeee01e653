package rewards;

/** What runs once the user has earned the reward of a rewarded ad; invoke() runs it. */
public interface AdCallback extends kotlin.jvm.functions.Function0 {
}

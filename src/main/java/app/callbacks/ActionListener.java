package app.callbacks;

/** A hook that runs one action; the rewarded ad's reward hook (TutorialItemHandler kind 3) is one. */
public interface ActionListener {
    void invokeAction();
}

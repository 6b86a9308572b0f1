// Stand-in for AndroidAutoSize (me.jessyan.autosize, not on Maven Central): keeps its switches; no design width is set, so no density is adapted.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private boolean customFragment;
    private boolean stop;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public void restart() {
        stop = false;
    }
}

package binding;

/** Holds the views a screen keeps after inflation; both start null. */
public final class BannerBinding {
    public Object button;
    public Object holder;
}

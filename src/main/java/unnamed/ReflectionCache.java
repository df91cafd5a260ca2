package unnamed;

public class ReflectionCache {
    /** TextView#setFallbackLineSpacing(boolean), looked up once; null when the lookup fails. */
    public static final LazyValue booleanSetter = new LazyValue(() -> {
        try {
            return Class.forName("android.widget.TextView").getMethod("setFallbackLineSpacing", boolean.class);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    });
}

package unnamed;

public class ReportKeys {
    /** Its level in ModeHolder's map decides whether FLAG_KEY can keep parameters' nullability. */
    public static final String CURRENT = "current";
}

package unnamed;

public class Settings {
    /** The level of a nickname annotation that gives none. */
    public final ReportLevel defaultLevel;

    public Settings(ReportLevel defaultLevel) {
        this.defaultLevel = defaultLevel;
    }
}

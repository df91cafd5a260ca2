package unnamed;

import java.util.Map;

public class ModeHolder {
    /** Gives the ReportLevel that levels holds for a ReportKeys key. */
    public final FunctionHolder levelProvider;
    public final Settings settings;

    public ModeHolder(Map levels, Settings settings) {
        this.levelProvider = new FunctionHolder(0, levels);
        this.settings = settings;
    }
}

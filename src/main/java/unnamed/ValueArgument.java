package unnamed;

/**
 * An annotation as read from Java: its name, the annotation it is a nickname for, and its report level.
 */
public class ValueArgument {
    public final ClassName name;
    public final ValueArgument nicknameFor;
    public final ReportLevel level;

    public ValueArgument(ClassName name, ValueArgument nicknameFor, ReportLevel level) {
        this.name = name;
        this.nicknameFor = nicknameFor;
        this.level = level;
    }
}

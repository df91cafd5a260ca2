package unnamed;

/**
 * An owner's default annotation as a member sees it; the context is not kept.
 */
public class ArgumentWrapper extends ValueArgument {
    public final boolean freshlySupported;

    public ArgumentWrapper(ContextHolder context, ValueArgument argument, boolean freshlySupported) {
        super(argument.name, argument.nicknameFor, argument.level);
        this.freshlySupported = freshlySupported;
    }
}

/*
 * Gathers shared module services: the mode holder, its settings, an annotation reader built on the
 * mode holder, and a new type checker for each instance.
 */
package unnamed;

public class ModuleState {
    public final ModeHolder modeHolder;
    public final Settings options;
    public final AnnotationUtils qualifierResolver;
    public final SubtypeChecker subtypeChecker = new TypeCheckerImpl();

    public ModuleState(ModeHolder modeHolder) {
        this.modeHolder = modeHolder;
        this.options = modeHolder.settings;
        this.qualifierResolver = new AnnotationUtils(modeHolder);
    }
}

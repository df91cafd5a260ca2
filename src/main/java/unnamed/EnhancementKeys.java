package unnamed;

public class EnhancementKeys {
    /** User data of an enhanced member whose types use NullabilityConstants.NAME. */
    public static final UserDataKey ENHANCED = new UserDataKey() {};
}

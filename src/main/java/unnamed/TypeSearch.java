package unnamed;

public class TypeSearch {
    /** Whether the type or any of its arguments satisfies the predicate; visited is unused. */
    public static boolean contains(KotlinType type, ClassIdHolder predicate, Object visited) {
        if ((Boolean) predicate.invoke(type)) {
            return true;
        }
        for (Object argument : type.arguments) {
            if (argument != null && contains((KotlinType) argument, predicate, visited)) {
                return true;
            }
        }
        return false;
    }
}

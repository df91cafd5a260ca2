/*
 * Runs a visibility inference check on the given member.
 */
package unnamed;

public interface Resolver {
    void checkVisibilityInference(Member member);
}

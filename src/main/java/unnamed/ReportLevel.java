/*
 * How strongly a finding is reported, from ignore through warn to strict.
 */
package unnamed;

public enum ReportLevel {
    IGNORE, WARN, STRICT
}

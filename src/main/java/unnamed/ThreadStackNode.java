/*
 * Plain mutable holder whose cause field links one node to the next in a chain.
 */
package unnamed;

/**
 * One throwable of a cause chain as CrashEventWriter reads it: class name, message, frames, cause.
 */
final class ThreadStackNode {
    String name;
    String reason;
    StackTraceElement[] frames;
    ThreadStackNode cause;
}

/*
 * Immutable description of a process: its name, pid, importance and whether it is the default
 * process. It supplies value-based equality, hashing and a readable string.
 */
package hype;

public final class ProcessDetails {

  public final String processName;
  public final int pid;
  public final int importance;
  public final boolean isDefaultProcess;

  public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
    this.processName = processName;
    this.pid = pid;
    this.importance = importance;
    this.isDefaultProcess = isDefaultProcess;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) return true;
    if (object instanceof ProcessDetails) {
      ProcessDetails other = (ProcessDetails) object;

      // processName must be non-null, or equals throws a NullPointerException.
      return processName.equals(other.processName) && pid == other.pid
          && importance == other.importance && isDefaultProcess == other.isDefaultProcess;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Fields are folded in the same order that equals compares them, each step multiplying by 31,
    // so equal objects give equal hashes.
    int i = processName.hashCode();
    i = (31 * i) + pid;
    i = (31 * i) + importance;
    i = (31 * i) + HashHelper.hashBoolean(isDefaultProcess);
    return i;
  }

  @Override
  public final String toString() {
    return "ProcessDetails(processName=" + processName + ", pid=" + pid
        + ", importance=" + importance + ", isDefaultProcess=" + isDefaultProcess + ")";
  }

}

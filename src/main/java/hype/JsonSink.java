package hype;

/**
 * Where JSON is written to: the index of the value at its path, and a flag of the writer's.
 */
public class JsonSink {
    public int pathIndex;
    public boolean flag;

    public void setPathIndex(int pathIndex) {
        this.pathIndex = pathIndex;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}

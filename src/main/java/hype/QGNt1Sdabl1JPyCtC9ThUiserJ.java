package hype;

/**
 * A change from one state to another.
 */
public final class QGNt1Sdabl1JPyCtC9ThUiserJ {
    public final iObdopiaNlZLM initial;
    public final iObdopiaNlZLM target;

    public QGNt1Sdabl1JPyCtC9ThUiserJ(iObdopiaNlZLM initial, iObdopiaNlZLM target) {
        this.initial = initial;
        this.target = target;
    }
}

package hype;

/**
 * A list whose order the user sets: the setting that keeps it, as "key:place" texts.
 */
public class SortModel {
    public BaseSettingModel savedOrder;
}

// Report server stand-in.
package com.fr.base;

import com.fr.stable.unit.FU;
import com.fr.stable.unit.UNIT;

import java.util.HashMap;
import java.util.Map;

public class DynamicUnitList {
    private final Map<Integer, UNIT> units = new HashMap<>();
    private final UNIT defaultUnit;
    public DynamicUnitList(UNIT defaultUnit) { this.defaultUnit = defaultUnit; }
    public UNIT get(int index) { return units.getOrDefault(index, defaultUnit); }
    public void set(int index, UNIT unit) { units.put(index, unit); }
    public FU getRangeValue(int from, int to) {
        long total = 0;
        for (int i = from; i < to; i++) total += get(i).toFU();
        return FU.getInstance(total);
    }
}

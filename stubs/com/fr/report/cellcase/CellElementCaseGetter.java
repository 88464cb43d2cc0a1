// Report server stand-in.
package com.fr.report.cellcase;

import java.util.Iterator;

public interface CellElementCaseGetter {
    Iterator cellIterator();
}

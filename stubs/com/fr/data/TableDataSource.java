// Report server stand-in.
package com.fr.data;

public interface TableDataSource {
    String KEY = "TableDataSource";
}

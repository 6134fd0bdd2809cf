/*
 * Abstract chart data for sets of entries; each constructor passes nothing, varargs or a list
 * straight to ChartDataBase.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public abstract class EntryDataSet<T extends IEntryDataSet<? extends Entry>> extends ChartDataBase<T> {

    public EntryDataSet() {
        super();
    }

    public EntryDataSet(T... values) {
        super(values);
    }

    public EntryDataSet(List<T> values) {
        super(values);
    }
}

/*
 * Loads chart data points from '#'-separated text lines, either in bundled assets or in files
 * under external storage, and appends points back to external storage. Each line becomes an
 * MPAndroidChart Entry or BarEntry, in file order. IOException is caught and discarded, so a
 * failed read returns the points parsed before the failure, possibly none. A malformed number is
 * not caught and propagates to the caller.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Environment;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ChartFileUtils
{
    /**
     * 从assets读取BarEntry
     */
    public static List<BarEntry> readBarEntriesFromAssets(AssetManager assetMgr, String fileName)
    {
        List<BarEntry> entries = new ArrayList<BarEntry>();

        BufferedReader reader = null;

        try
        {
            // Assets are decoded as UTF-8 explicitly, independent of the platform default.
            reader = new BufferedReader(new InputStreamReader(assetMgr.open(fileName), "UTF-8"));

            String line = reader.readLine();

            while (line != null)
            {
                String[] split = line.split("#");

                entries.add(new BarEntry(Float.parseFloat(split[1]), Float.parseFloat(split[0])));

                line = reader.readLine();
            }
        }
        catch (IOException e)
        {
            // The exception is dropped; whatever entries were added so far are still returned.
            e.toString();
        }
        finally
        {
            try
            {
                if (reader != null)
                {
                    reader.close();
                }
            }
            catch (IOException e)
            {
                e.toString();
            }
        }
        return entries;
    }


    /**
     * 从assets读取Entry
     */
    public static List<Entry> readEntriesFromAssets(AssetManager assetMgr, String fileName)
    {
        List<Entry> entries = new ArrayList<Entry>();

        BufferedReader reader = null;

        try
        {
            reader = new BufferedReader(new InputStreamReader(assetMgr.open(fileName), "UTF-8"));

            String line = reader.readLine();

            while (line != null)
            {
                String[] split = line.split("#");

                if (split.length <= 2)
                {
                    // With one or two fields the first is y, and x is the second field or, if
                    // absent, the current list size. A lone 7 on the third line therefore gives x
                    // 2, y 7.
                    entries.add(new Entry(split.length > 1 ? Float.parseFloat(split[1]) : entries.size(), Float.parseFloat(split[0])));
                }
                else
                {
                    // Three or more fields form a stacked bar: all fields but the last are values
                    // and the last is an integer x, so 1#2#3#4 gives values {1, 2, 3} at x 4.
                    float[] vals = new float[split.length - 1];

                    for (int i = 0; i < vals.length; i++)
                    {
                        vals[i] = Float.parseFloat(split[i]);
                    }

                    entries.add(new BarEntry(Integer.parseInt(split[split.length - 1]), vals));
                }

                line = reader.readLine();
            }
        }
        catch (IOException e)
        {
            e.toString();
        }
        finally
        {
            try
            {
                if (reader != null)
                {
                    reader.close();
                }
            }
            catch (IOException e)
            {
                e.toString();
            }
        }
        return entries;
    }

    private static final String TAG = "MPChart-FileUtils";

    /**
     * 从sd卡读取Entry
     */
    public static List<Entry> readEntriesFromStorage(String filePath)
    {
        // The path is resolved relative to the external storage root.
        File moreData = new File(Environment.getExternalStorageDirectory(), filePath);

        List<Entry> entries = new ArrayList<Entry>();

        BufferedReader reader = null;

        try
        {
            reader = new BufferedReader(new FileReader(moreData));

            String line = reader.readLine();

            while (line != null)
            {
                String[] split = line.split("#");

                if (split.length <= 2)
                {
                    // Unlike the asset reader, the first field is x here and the second, parsed as
                    // an integer, is y, so 4.5#9 gives x 4.5, y 9.
                    entries.add(new Entry(Float.parseFloat(split[0]), Integer.parseInt(split[1])));
                }
                else
                {
                    float[] vals = new float[split.length - 1];

                    for (int i = 0; i < vals.length; i++)
                    {
                        vals[i] = Float.parseFloat(split[i]);
                    }

                    // Stacked lines are split the same way as in readEntriesFromAssets.
                    entries.add(new BarEntry(Integer.parseInt(split[split.length - 1]), vals));
                }

                line = reader.readLine();
            }
        }
        catch (IOException e)
        {
            e.toString();
        }
        finally
        {
            try
            {
                if (reader != null)
                {
                    reader.close();
                }
            }
            catch (IOException e)
            {
                e.toString();
            }
        }

        return entries;
    }





    /**
     * 把给定的entry写入给定名字的sd卡文件
     */
    public static void writeEntriesToStorage(List<Entry> entries, String filePath)
    {
        // Resolved against the external storage root, matching readEntriesFromStorage, so a file
        // written here can be read back with the same path.
        File file = new File(Environment.getExternalStorageDirectory(), filePath);

        if (!file.exists())
        {
            try
            {
                file.createNewFile();
            }
            catch (IOException e)
            {
                e.toString();
            }
        }

        try
        {
            // The writer appends, so each call adds lines after any existing content instead of
            // replacing the file.
            BufferedWriter w = new BufferedWriter(new FileWriter(file, true));

            for (Entry e : entries)
            {
                // Each entry becomes one line of the form c()#i(), the same '#'-separated layout
                // the readers split on.
                w.append(e.c() + "#" + e.i());
                w.newLine();
            }

            w.close();
        }
        catch (IOException e)
        {
            e.toString();
        }
    }
}

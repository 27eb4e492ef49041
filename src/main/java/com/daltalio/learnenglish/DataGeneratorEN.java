/*
 * Fills the shared AppDatabase with English learning content: a letters item set, a numbers item
 * set and whatever parseSections reads from the "sections" resource. Each set is inserted first so
 * its returned row id can be stored in the filters and items that belong to it, and each item is
 * tied to one of those filter ids. Text comes from string resources through get, so the content
 * follows the app's resources.
 */
package com.daltalio.learnenglish;

import android.graphics.Color;

import com.daltalio.learnalphabet.db.AppDatabase;
import com.daltalio.learnalphabet.db.DataGenerator;
import com.daltalio.learnalphabet.db.entity.FilterEntity;
import com.daltalio.learnalphabet.db.entity.ItemSetEntity;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public class DataGeneratorEN extends DataGenerator {

    public static void generateData(AppDatabase db) {
        generateConsonants(db);
        generateNumbers(db);
        // Parse errors and I/O errors are printed and swallowed, so the letters and numbers
        // inserted above stay in place and the caller sees no failure.
        try {
            parseSections("sections", db);
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public static void generateConsonants(AppDatabase db) {

        // The item set goes in first because its returned id is the value every filter and item
        // below refers to.
        ItemSetEntity itemSet = new ItemSetEntity(0L, get(R.string.Letters), 2L, true, "Type");
        long itemSetID = db.itemSetDao().insertItemSet(itemSet);

        // A filter with id -1L is added, and its returned id is not kept because no item is
        // assigned to it.
        db.filterDao().insertFilter(new FilterEntity(-1L, get(R.string.All), Color.GREEN, itemSetID));

        long fConsonantID = db.filterDao().insertFilter(
                new FilterEntity(0L, get(R.string.Consonant), Color.GREEN, itemSetID));
        long fVowelID = db.filterDao().insertFilter(
                new FilterEntity(0L, get(R.string.Vowel), Color.GREEN, itemSetID));

        // Each addItem takes three strings of the same index from the kci, kce and kct families;
        // indices 01, 05, 09, 15 and 21 go to the vowel filter and the other 21 of the 26 go to
        // the consonant filter.
        addItem(db, 0L, get(R.string.kci01), get(R.string.kce01), get(R.string.kct01), itemSetID, fVowelID);
        addItem(db, 0L, get(R.string.kci02), get(R.string.kce02), get(R.string.kct02), itemSetID, fConsonantID);
        addItem(db, 0L, get(R.string.kci03), get(R.string.kce03), get(R.string.kct03), itemSetID, fConsonantID);
        addItem(db, 0L, get(R.string.kci04), get(R.string.kce04), get(R.string.kct04), itemSetID, fConsonantID);
        addItem(db, 0L, get(R.string.kci05), get(R.string.kce05), get(R.string.kct05), itemSetID, fVowelID);
        addItem(db, 0L, get(R.string.kci06), get(R.string.kce06), get(R.string.kct06), itemSetID, fConsonantID);
        addItem(db, 0L, get(R.string.kci07), get(R.string.kce07), get(R.string.kct07), itemSetID, fConsonantID);

        addItem(db, 0L, get(R.string.kci08), get(R.string.kce08), get(R.string.kct08), itemSetID, fConsonantID);
        addItem(db, 0L, get(R.string.kci09), get(R.string.kce09), get(R.string.kct09), itemSetID, fVowelID);
        addItem(db, 0L, get(R.string.kci10), get(R.string.kce10), get(R.string.kct10), itemSetID, fConsonantID);
        addItem(db, 0L, get(R.string.kci11), get(R.string.kce11), get(R.string.kct11), itemSetID, fConsonantID);
        addItem(db, 0L, get(R.string.kci12), get(R.string.kce12), get(R.string.kct12), itemSetID, fConsonantID);
        addItem(db, 0L, get(R.string.kci13), get(R.string.kce13), get(R.string.kct13), itemSetID, fConsonantID);
        addItem(db, 0L, get(R.string.kci14), get(R.string.kce14), get(R.string.kct14), itemSetID, fConsonantID);
        addItem(db, 0L, get(R.string.kci15), get(R.string.kce15), get(R.string.kct15), itemSetID, fVowelID);
        addItem(db, 0L, get(R.string.kci16), get(R.string.kce16), get(R.string.kct16), itemSetID, fConsonantID);
        addItem(db, 0L, get(R.string.kci17), get(R.string.kce17), get(R.string.kct17), itemSetID, fConsonantID);
        addItem(db, 0L, get(R.string.kci18), get(R.string.kce18), get(R.string.kct18), itemSetID, fConsonantID);
        addItem(db, 0L, get(R.string.kci19), get(R.string.kce19), get(R.string.kct19), itemSetID, fConsonantID);
        addItem(db, 0L, get(R.string.kci20), get(R.string.kce20), get(R.string.kct20), itemSetID, fConsonantID);
        addItem(db, 0L, get(R.string.kci21), get(R.string.kce21), get(R.string.kct21), itemSetID, fVowelID);
        addItem(db, 0L, get(R.string.kci22), get(R.string.kce22), get(R.string.kct22), itemSetID, fConsonantID);
        addItem(db, 0L, get(R.string.kci23), get(R.string.kce23), get(R.string.kct23), itemSetID, fConsonantID);
        addItem(db, 0L, get(R.string.kci24), get(R.string.kce24), get(R.string.kct24), itemSetID, fConsonantID);
        addItem(db, 0L, get(R.string.kci25), get(R.string.kce25), get(R.string.kct25), itemSetID, fConsonantID);
        addItem(db, 0L, get(R.string.kci26), get(R.string.kce26), get(R.string.kct26), itemSetID, fConsonantID);
    }

    public static void generateNumbers(AppDatabase db) {

        ItemSetEntity itemSet = new ItemSetEntity(0L, get(R.string.Numbers), 0L, true, "Type");
        long itemSetID = db.itemSetDao().insertItemSet(itemSet);

        long fCardinalID = db.filterDao().insertFilter(
                new FilterEntity(0L, get(R.string.Cardinal), Color.GREEN, itemSetID));
        long fOrdinalID = db.filterDao().insertFilter(
                new FilterEntity(0L, get(R.string.Ordinal), Color.RED, itemSetID));
        // The loops rely on the generated R.string ids of each numbered family being consecutive,
        // so adding 1 to a base id reaches the next entry; for i = 3 the cardinal row reads
        // knumc00 + 3, knumnm00 + 3 and knumn00 + 3, and 46 entries are read per family.
        int nNumbers = 46;
        int baseCN = R.string.knumnm00 ;
        int baseC = R.string.knumc00;
        int baseN = R.string.knumn00;
        // baseO starts at the same id as baseCN, so the cardinal and ordinal rows of one index
        // share their middle string.
        int baseO = R.string.knumnm00 ;
        int baseOC = R.string.zknumc00z;
        int baseON = R.string.zknumn00;
        for (int i = 0; i < nNumbers; i++, baseC++, baseN++,  baseCN++  ) {
            addItem(db, 0L, get(baseC), get(baseCN), get(baseN), itemSetID, fCardinalID);
        }
        for (int i = 0; i < nNumbers; i++, baseO++, baseOC++, baseON++ ) {
            // Ordinal rows are added only after all 46 cardinal rows, each with the ordinal filter
            // id.
            addItem(db, 0L, get(baseOC), get(baseO), get(baseON), itemSetID, fOrdinalID);
        }
    }
}

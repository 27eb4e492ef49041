/*
 * Builds the app's learning content in the Room database from XML and array resources.
 * generateDataFromXML opens the "sections" XML, and parseSection handles each section it names in
 * turn. For a section, parseSection reads that section's own XML to insert one item set, its
 * filters and its extra-data kinds. It then reads arrays named after the section and inserts one
 * item per index, with its filter link and extra-data values. Every write goes straight through a
 * DAO, so rows already inserted stay even if a later step throws.
 */
package com.daltalio.learnalphabet.db;

import android.content.res.XmlResourceParser;
import android.graphics.Color;

import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.db.entity.ExtraDataEntity;
import com.daltalio.learnalphabet.db.entity.FilterEntity;
import com.daltalio.learnalphabet.db.entity.ItemEntity;
import com.daltalio.learnalphabet.db.entity.ItemExtraDataEntity;
import com.daltalio.learnalphabet.db.entity.ItemSetEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

    public class DataGenerator {

        static String log_tag="xmlpaerser";

        public static void generateData(AppDatabase db){

            DataGenerator.generateConsonants(db);
            DataGenerator.generateVowels(db);
            DataGenerator.generateNumbers(db);
            DataGenerator.generateColors(db);
        }
        /**
         * Parser or IO failures are only printed, and sections stored before the failure remain in
         * the database.
         */
        public static void generateDataFromXML(AppDatabase db){
            try {
                DataGenerator.parseSections("sections",db);
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        public static String get(int id){
            return LearnAlphabet.getResourses().getString(id);
        }
        public static int getColor(int round_color) {
            return LearnAlphabet.getResourses().getColor(round_color);
        }
        /**
         * Id 0 is bound through nullif in the filter DAO, so SQLite picks a fresh id; the returned
         * value is that new row id.
         */
        public static long addFilter(AppDatabase db, String name, int color, long itemsetid) {
            return db.filterDao().insertFilter(new FilterEntity(0,name,color,itemsetid));
        }

        public static long addItem(AppDatabase db,long id,String value,String english,String trans,long itemsetid,long filterId) {
            return db.itemDao().insertItem(new ItemEntity(id,value,english,trans,0,itemsetid,filterId));
        }
        /**
         * The shorter overload passes 0 as image, while this one stores the drawable id the caller
         * gives.
         */
        public static long addItem(AppDatabase db,long id,String value,String english,String trans,long image,long itemsetid,long filterId) {
            return db.itemDao().insertItem(new ItemEntity(id,value,english,trans,image,itemsetid,filterId));
        }

        public static void generateVowels(AppDatabase db){
        }
        public static void generateNumbers(AppDatabase db) {
        }
        public static void generateColors(AppDatabase db) {
        }

        public static void generateConsonants(AppDatabase db) {

        }

        /**
         * Only lowercase "section" elements count. Each one's name attribute names another XML
         * resource, which is parsed in full before the walk continues, so sections are stored in
         * document order.
         */
        public static void parseSections(String filename, AppDatabase db) throws XmlPullParserException, IOException {
            XmlResourceParser xml=LearnAlphabet.getResourses().getXml(
                    getResId(filename, "xml"));

            int eventType = xml.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if(eventType == XmlPullParser.START_TAG) {
                    if(xml.getName().equals("section")){
                        parseSection(xml.getAttributeValue(null,"name"),db);
                    }

                }
                eventType = xml.next();
            }
            xml.close();
        }

        /**
         * Resources.getIdentifier yields 0 when no resource of that name and type exists in the
         * app package.
         */
        public static int getResId(String resName, String type) {
            return LearnAlphabet.getResourses().getIdentifier(resName, type, LearnAlphabet.getAppPackageName());
        }

        public static void parseSection(String name, AppDatabase db) throws XmlPullParserException, IOException {
            Integer code;
            String value;
            // This is set by the Section tag. Filter and extradata tags must come after that tag,
            // or they are saved against item set 0.
            long setId=0;
            int type=0;
            boolean filterable=false;
            String filtertitle=null;

            // Maps each filter's code attribute to the row id its insert returned, so items can
            // point to filters by code.
            Hashtable<Integer,Long> filterList=new Hashtable();
            long filterId=-1;
            XmlResourceParser xml=LearnAlphabet.getResourses().getXml(
                    getResId(name, "xml"));
            int eventType = xml.getEventType();

            // Holds the row ids of extradata kinds in tag order; entry j pairs with the array
            // "<name>_extradata_(j+1)" read below.
            List<Long> extraDataIds=new ArrayList<Long>();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                if(eventType == XmlPullParser.START_TAG) {
                    //parse sectiontype
                    if(xml.getName().equals("Section")){
                        //read attributes
                        String sectionName = xml.getAttributeValue(null,"name");
                        // Absent attributes fall back to type 0 and filterable false, and an
                        // absent filtertitle stays null.
                        type=xml.getAttributeIntValue(null,"type",0);
                        filterable=xml.getAttributeBooleanValue(null,"filterable",false);
                        filtertitle=xml.getAttributeValue(null,"filtertitle");
                        //save section
                        setId = db.itemSetDao().insertItemSet(new ItemSetEntity(0,sectionName,type,filterable,filtertitle));

                    }

                    if(xml.getName().equals("filter")){
                        code = xml.getAttributeIntValue(null,"code",0);
                        value = xml.getAttributeValue(null,"name");
                        String str=xml.getAttributeValue(null,"color");
                        // Code -1 keeps id -1, which is stored literally and replaces any earlier
                        // row -1. Every other code uses id 0, so SQLite assigns the id; for
                        // example, codes 1 and 2 might become rows 7 and 8.
                        filterId=-1;
                        if(code!=-1) filterId=0;
                        // Color.parseColor reads forms like "#RRGGBB" and packs them as an ARGB
                        // int.
                        filterList.put(code,db.filterDao().insertFilter(new FilterEntity(filterId,value,Color.parseColor(str),setId)));

                    }

                    if(xml.getName().equals("extradata")){
                        value = xml.getAttributeValue(null,"name");
                        extraDataIds.add(db.extraDataDao().insertExtraData(new ExtraDataEntity(0,value,setId)));
                    }

                }
                eventType = xml.next();

            }
            xml.close();
            // The value, english and trans arrays are read by the same index i, so each needs at
            // least sv.length entries.
            String []sv = LearnAlphabet.getResourses().getStringArray(getResId(name+"_value","array"));
            String []se = LearnAlphabet.getResourses().getStringArray(getResId(name+"_english","array"));
            String []st = LearnAlphabet.getResourses().getStringArray(getResId(name+"_trans","array"));
            String []tmp;
            int []si = null;
            int []sf=null;
            String [][]extra=null;
            // image array is optional; missing or empty leaves si as null
            try {
                tmp = LearnAlphabet.getResourses().getStringArray(getResId(name + "_image", "array"));
                if(tmp.length>0) {
                    si=new int[tmp.length];
                    // Each entry is a drawable name resolved to its id; an unknown name gives 0.
                    for (int i = 0; i < tmp.length; i++) {
                        si[i] = LearnAlphabet.getResourses().getIdentifier(tmp[i],"drawable",LearnAlphabet.getAppPackageName());
                    }
                }

            }catch (Exception e){}
            if(filterList.size()>0)
                sf = LearnAlphabet.getResourses().getIntArray(getResId(name+"_filter","array"));
            if(extraDataIds.size()>0){
                extra=new String[extraDataIds.size()][];
                for (int i = 0; i < extraDataIds.size(); i++) {
                    extra[i]=LearnAlphabet.getResourses().getStringArray(getResId(name+"_extradata_"+(i+1),"array"));
                }
            }
            for (int i = 0; i < sv.length; i++) {
                // Stays -1 when the section declared no filter tags, since sf is then never read.
                long filter=-1;
                int fc=0;
                if(filterList.size()>0){
                    fc=sf[i];
                    // Example: with filterList {1→7, 2→8} and sf[i] = 2, the item is linked to
                    // filter 8.
                    filter=filterList.get(fc);
                }
                // When there is no image array, each item gets image 0.
                long itemid=addItem(db, 0, sv[i], se[i], st[i],si==null?0:si[i], setId, filter);
                for (int j = 0; j < extraDataIds.size(); j++) {
                    // Null or empty entries are skipped, so an item only gets extra-data rows for
                    // values it actually has.
                    if(extra[j][i]!=null&&extra[j][i].length()>0){
                        db.itemExtraDataDao().insertItemExtraData(new ItemExtraDataEntity(
                                itemid,extraDataIds.get(j),extra[j][i]
                        ));
                    }
                }

            }

        }

    }

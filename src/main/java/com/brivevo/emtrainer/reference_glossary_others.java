/*
 * Shows a sectioned, scrollable glossary that pairs everyday body-part and color words with their
 * medical combining forms. onCreate fills one flat list of cells, each tagged with a category
 * string, and passes it to sortAndAddSections. That method sorts the list and inserts a header
 * cell wherever the category changes. The resulting mixed list of headers and entries is handed to
 * ListAdapterHeaders and bound to the ListView, so the adapter has to tell the two kinds of cell
 * apart.
 */
package com.brivevo.emtrainer;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;

public class reference_glossary_others extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These three calls dereference getSupportActionBar() directly, so the activity's theme
        // must provide an action bar. Together they show the home icon and enable it as an up
        // affordance.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The layout has to be inflated before findViewById can locate ListView01 further down.
        setContentView(R.layout.activity_reference_glossary_others);

        // define arrayList with the data
        ArrayList<ListCell> al = new ArrayList<ListCell>();
        // Every cell in this block passes "Body Parts" as its third argument, which is the value
        // read back with getCategory when grouping. Rows are added in no guaranteed order; the
        // sort in sortAndAddSections decides the final order. Words that share a prefix, such as
        // finger and toe, stay separate rows.
        al.add(new ListCell("abdomen","lapar(o)-","Body Parts"));
        al.add(new ListCell("aorta","aort(o)-","Body Parts"));
        al.add(new ListCell("arm","brachi(o)-","Body Parts"));
        al.add(new ListCell("artery","arteri(o)-","Body Parts"));
        al.add(new ListCell("bladder","cyst(o)-","Body Parts"));
        al.add(new ListCell("blood","haemat-, hemat- (haem-, hem-)","Body Parts"));
        al.add(new ListCell("blood clot","thromb(o)-","Body Parts"));
        al.add(new ListCell("blood vessel","angi(o)-","Body Parts"));
        al.add(new ListCell("body","somat-, som-","Body Parts"));
        al.add(new ListCell("bone","oste(o)-","Body Parts"));
        al.add(new ListCell("bone marrow","myel(o)-","Body Parts"));
        al.add(new ListCell("brain","encephal(o)-","Body Parts"));
        al.add(new ListCell("breast","mast(o)-","Body Parts"));
        al.add(new ListCell("chest","steth(o)-","Body Parts"));
        al.add(new ListCell("ear","ot(o)-","Body Parts"));
        al.add(new ListCell("eggs, ova","oo-","Body Parts"));
        al.add(new ListCell("eye","ophthalm(o)-","Body Parts"));
        al.add(new ListCell("eyelid","blephar(o)-","Body Parts"));
        al.add(new ListCell("face","prosop(o)-","Body Parts"));
        al.add(new ListCell("fallopian tubes","salping(o)-","Body Parts"));
        al.add(new ListCell("fat","lip(o)-","Body Parts"));
        al.add(new ListCell("finger","dactyl(o)-","Body Parts"));
        al.add(new ListCell("gallbladder","cholecyst(o)-","Body Parts"));
        al.add(new ListCell("genitals","gon(o)-, phall(o)-","Body Parts"));
        al.add(new ListCell("gland","aden(o)-","Body Parts"));
        al.add(new ListCell("hair","trich(o)-","Body Parts"));
        al.add(new ListCell("hand","cheir(o)-, chir(o)-","Body Parts"));
        al.add(new ListCell("head","cephal(o)-","Body Parts"));
        al.add(new ListCell("heart","cardi(o)-","Body Parts"));
        al.add(new ListCell("intestine","enter(o)-","Body Parts"));
        al.add(new ListCell("jaw","gnath(o)-","Body Parts"));
        al.add(new ListCell("kidney","nephr(o)-","Body Parts"));
        al.add(new ListCell("knee","gon-","Body Parts"));
        al.add(new ListCell("lip","cheil(o)-, chil(o)-","Body Parts"));
        al.add(new ListCell("liver","hepat(o)-, (hepatic-)","Body Parts"));
        al.add(new ListCell("pubic region","episi(o)-","Body Parts"));
        al.add(new ListCell("lungs","pneumon-","Body Parts"));
        al.add(new ListCell("mind","psych-","Body Parts"));
        al.add(new ListCell("mouth","stomat(o)-","Body Parts"));
        al.add(new ListCell("muscle","my(o)-","Body Parts"));
        al.add(new ListCell("nail","onych(o)-","Body Parts"));
        al.add(new ListCell("navel","omphal(o)-","Body Parts"));
        al.add(new ListCell("neck","trachel(o)-","Body Parts"));
        al.add(new ListCell("nervous system","neur(o)-","Body Parts"));
        al.add(new ListCell("nipple","thele-","Body Parts"));
        al.add(new ListCell("nose","rhin(o)-","Body Parts"));
        al.add(new ListCell("ovary","oophor(o)-","Body Parts"));
        al.add(new ListCell("pelvis","pyel(o)-","Body Parts"));
        al.add(new ListCell("penis","pe(o)-","Body Parts"));
        al.add(new ListCell("pupil","cor-, core-, coro-","Body Parts"));
        al.add(new ListCell("rib","pleur(o)-","Body Parts"));
        al.add(new ListCell("rib cage","thorac(i)-, thorac(o)-","Body Parts"));
        al.add(new ListCell("shoulder","om(o)-","Body Parts"));
        al.add(new ListCell("skin","dermat(o)-, (derm-)","Body Parts"));
        al.add(new ListCell("skull","crani(o)-","Body Parts"));
        al.add(new ListCell("stomach","gastr(o)-","Body Parts"));
        al.add(new ListCell("testis","orchi(o)-, orchid(o)-","Body Parts"));
        al.add(new ListCell("throat (upper)","pharyng(o)-","Body Parts"));
        al.add(new ListCell("throat (lower)","laryng(o)-","Body Parts"));
        al.add(new ListCell("tooth","odont(o)-","Body Parts"));
        al.add(new ListCell("tongue","gloss-, glott-","Body Parts"));
        al.add(new ListCell("toe","dactyl(o)-","Body Parts"));
        al.add(new ListCell("tumor","cel-, onc(o)-","Body Parts"));
        al.add(new ListCell("ureter","ureter(o)-","Body Parts"));
        al.add(new ListCell("urethra","urethr(o)-, urethr(a)-","Body Parts"));
        al.add(new ListCell("urinary system","ur(o)-","Body Parts"));
        al.add(new ListCell("uterine tubes","salping(o)-","Body Parts"));
        al.add(new ListCell("uterus","hyster(o)-, metr(o)-","Body Parts"));
        al.add(new ListCell("vagina","colp(o)-","Body Parts"));
        al.add(new ListCell("vein","phleb(o)-","Body Parts"));
        al.add(new ListCell("vulva","episi(o)-","Body Parts"));
        al.add(new ListCell("womb","hyster(o)-, metr(o)-","Body Parts"));
        al.add(new ListCell("wrist","carp(o)-","Body Parts"));


        // Colors block: nine cells that share the third argument "Colors". They become their own
        // section, with their own header, once the list is grouped.
        al.add(new ListCell("black","melano-","Colors"));
        al.add(new ListCell("blue","cyano-","Colors"));
        al.add(new ListCell("gray","polio-","Colors"));
        al.add(new ListCell("green","chlor(o)-","Colors"));
        al.add(new ListCell("purple","porphyr(o)-","Colors"));
        al.add(new ListCell("red","erythr(o)-, rhod(o)-","Colors"));
        al.add(new ListCell("red-orange","cirrh(o)-","Colors"));
        al.add(new ListCell("white","leuc-, leuk-","Colors"));
        al.add(new ListCell("yellow","xanth(o)-","Colors"));



        // find the ListView wit its id
        ListView lView = (ListView) findViewById(R.id.ListView01);

        // The flat list is sorted in place here, and a new list that also contains the header
        // cells is returned. Only that new list reaches the adapter.
        ArrayList<ListCell> arrayListHeaders = sortAndAddSections(al);

        ListAdapterHeaders adapter = new ListAdapterHeaders(this, arrayListHeaders);

        lView.setAdapter(adapter);
    }

    /**
     * identifies the different sections of the ListCells and
     * adds SectionCells with the Category name of the Sections
     */
    private ArrayList<ListCell> sortAndAddSections(ArrayList<ListCell> itemList) {
        // A fresh output list is built, so the headers are never inserted into itemList itself.
        ArrayList<ListCell> tmpList = new ArrayList<ListCell>();

        // Holds the category of the most recent header emitted. Each item is compared against it
        // to detect where a new section starts.
        String category = "";

        // Sorts the caller's list in place, using ListCell's own ordering. A header is added at
        // every category change, so a category appears under a single header only if this ordering
        // keeps its items next to each other.
        Collections.sort(itemList);

        for (int i = 0; i < itemList.size(); i++) {
            // A header is emitted whenever this item's category differs from the previous
            // header's. Example: categories A, A, B give header A, item, item, header B, item. If
            // the sort produced A, B, A instead, A would get two headers.
            if (!category.equals(itemList.get(i).getCategory())) {
                category = itemList.get(i).getCategory();

                // The header is a ListCell that carries only the category name. Its other two
                // arguments are null, and it is flagged by setToSectionHeader so the adapter can
                // render it differently.
                ListCell sectionCell = new ListCell(itemList.get(i).getCategory(), null, null);
                sectionCell.setToSectionHeader();
                tmpList.add(sectionCell);
            }

            // Each item is added after any header it triggered, so every entry follows the header
            // for its section.
            tmpList.add(itemList.get(i));
        }

        // The result size is the item count plus the number of category changes. If the sort keeps
        // each category together, the 82 cells built in onCreate come back as 84 rows.
        return tmpList;
    }


}

/*
 * Lets the user pick the app's language from a one-column list, then restarts the app so the
 * choice takes effect. onCreate reads the stored row index from the "language " preferences,
 * builds the rows through getdata and wires two actions. A row tap saves that index at once and
 * rebuilds the list so only that row shows the check icon. Apply saves the language code of row
 * pos, passes it to ConstantFunction.setLocale and relaunches LouncherFirstActivity in a new task.
 * Back writes the index stored at open back, while the "lagcode" key that LouncherFirstActivity
 * reads at start changes only on Apply.
 */
package com.raltebex.Redrosephotoframe.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.raltebex.Redrosephotoframe.Activity.Model.ModelLanguage;
import com.raltebex.Redrosephotoframe.Adopter.LanguageListAdapter;
import com.raltebex.Redrosephotoframe.R;
import com.raltebex.Redrosephotoframe.databinding.ActivityLanguageBinding;
import com.raltebex.Redrosephotoframe.utility.ConstantFunction;
import com.raltebex.Redrosephotoframe.utility.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageActivity extends AppCompatActivity {
    /**
     * The adapter keeps a reference to Arraylistdata, so getdata can refill that same list and
     * notifyDataSetChanged is enough to redraw it.
     */
    LanguageListAdapter adapterImage;
    /**
     * Row i here is built from entry i of the flag, name and code arrays in getdata, so a list
     * position maps straight to a language code.
     */
    ArrayList<ModelLanguage> Arraylistdata = new ArrayList<>();

    /**
     * Index read from preferences when the screen opens; onBackPressed writes it back so taps made
     * without Apply are undone.
     */
    int storeLast = 0;

    /**
     * Row index Apply uses: the stored row when the screen opens, then the tapped row.
     */
    int pos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLanguageBinding binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The file name, trailing space included, has to match the one used in getdata,
        // onBackPressed and LouncherFirstActivity, or they read separate files.
        SharedPreferences prefs = getSharedPreferences("language ", MODE_PRIVATE);
        // One editor is captured by both listeners below, so every write from this screen goes
        // through it.
        SharedPreferences.Editor editor = prefs.edit();

        // With nothing stored, 0 selects the Auto row, whose code is the device's current
        // language.
        storeLast = prefs.getInt("lagname", 0); //0 is the default
        pos = storeLast;

        GridLayoutManager layoutManager = new GridLayoutManager(LanguageActivity.this, 1);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter is created over the still-empty list; getdata fills it right after.
        adapterImage = new LanguageListAdapter(LanguageActivity.this, Arraylistdata);
        binding.recyclerView.setAdapter(adapterImage);
        getdata();

        binding.apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pos is the stored row until a row is tapped; for example row 1 gives the code
                // "en".
                ModelLanguage language = Arraylistdata.get(pos);
                String lagcode = language.getLagcode();
                // Saved under "lagcode" so LouncherFirstActivity can apply the same code on every
                // later start.
                editor.putString("lagcode", lagcode);
                editor.apply();

                ConstantFunction.setLocale(LanguageActivity.this,lagcode);
                Intent intent = new Intent(LanguageActivity.this,LouncherFirstActivity.class);
                // Together with CLEAR_TASK and NEW_TASK this clears the existing back stack, so
                // the launcher becomes the only activity and no screen survives from before the
                // change.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });

        binding.recyclerView.addOnItemTouchListener(new RecyclerTouchListener(LanguageActivity.this, binding.recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                pos = position;
                // Must be written before getdata, because getdata takes the checked row from
                // preferences rather than from pos; apply updates the in-memory values at once.
                editor.putInt("lagname", position);
                editor.apply();
                getdata();
                adapterImage.notifyDataSetChanged();
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }

    @Override
    public void onBackPressed() {
        // After the screen starts closing, the opening index is put back so the
        // tapped-but-unapplied row is not shown checked next time.
        super.onBackPressed();
        SharedPreferences prefs = getSharedPreferences("language ", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Restore the selection that was stored when the screen opened
        editor.putInt("lagname", storeLast);
        editor.apply();
    }


    /**
     * Rebuilds Arraylistdata from three parallel arrays, giving the row at the stored index the
     * check icon and every other row the unchecked icon. To add a language, put its flag, name and
     * code at the same index in all three arrays.
     */
    void getdata() {
        SharedPreferences prefs = getSharedPreferences("language ", MODE_PRIVATE);
        int lastpoint = prefs.getInt("lagname", 0);

        Arraylistdata.clear();

        // Resolved each time the list is built, so the Auto row's code follows the device; on a
        // device set to French it would be "fr".
        String deviceLanguage = Locale.getDefault().getLanguage();
        Integer[] flagList = new Integer[]{
                R.drawable.baseline_language_24black,
                R.drawable.uk,
                R.drawable.afrikaans,
                R.drawable.amharic,
                R.drawable.arabic,
                R.drawable.armenian,
                R.drawable.azerbaijani,
                R.drawable.bengali,
                R.drawable.bulgarian,
                R.drawable.burmese,
                R.drawable.chinese,
                R.drawable.croatian,
                R.drawable.czech,
                R.drawable.dutch,
                R.drawable.estonian,
                R.drawable.filipino,
                R.drawable.finnish,
                R.drawable.french,
                R.drawable.german,
                R.drawable.greek,
                R.drawable.hindi,
                R.drawable.hungarian,
                R.drawable.icelandic,
                R.drawable.indonesian,
                R.drawable.italian,
                R.drawable.japanese,
                R.drawable.hindi,
                R.drawable.kazakh,
                R.drawable.khmer,
                R.drawable.korean,
                R.drawable.kyrgyz,
                R.drawable.latvian,
                R.drawable.malay,
                R.drawable.hindi,
                R.drawable.hindi,
                R.drawable.mongolian,
                R.drawable.norwegian,
                R.drawable.persian,
                R.drawable.polish,
                R.drawable.portuguese,
                R.drawable.romanian,
                R.drawable.russian,
                R.drawable.sinhala,
                R.drawable.slovak,
                R.drawable.slovenian,
                R.drawable.spanish,
                R.drawable.hindi,
                R.drawable.hindi,
                R.drawable.thai,
                R.drawable.turkish,
                R.drawable.ukrainian,
                R.drawable.urdu,
                R.drawable.vietnamese
        };

        String[] languageName = {"Auto", "English", "Afrikaans", "አማርኛ", "عربي", "հայերեն", "Azərbaycan", "বাংলা", "български", "မြန်မာ",
                "中國人", "Hrvatski", "čeština", "Nederlands", "eesti keel", "Filipino", "Suomalainen", "Français", "Deutsch", "Ελληνικά",
                "हिंदी", "Magyar", "íslenskur", "bahasa Indonesia", "Italiana", "日本語", "ಕನ್ನಡ", "қазақ", "ខ្មែរ", "한국인",
                "Кыргызча", "latviski", "Melayu", "മലയാളം", "मराठी", "Монгол", "norsk", "فارسی", "Polski", "Português", "Română",
                "Русский", "සිංහල", "slovenský", "Slovenščina", "Española", "தமிழ்", "తెలుగు", "แบบไทย", "Türkçe", "українська", "اردو", "Tiếng Việt"};

        String[] languagecode = new String[]{deviceLanguage, "en", "af", "am", "ar", "hy", "az", "bn", "bg", "my", "zh", "hr", "cs", "nl", "et", "fil", "fi", "fr", "de", "el", "hi", "hu", "is", "in", "it", "ja", "kn", "kk", "km", "ko", "ky", "lv", "ms", "ml", "mr", "mn", "no", "fa", "pl", "pt", "ro", "ru", "si", "sk", "sl", "es", "ta", "te", "th", "tr", "uk", "ur", "vi"};

        // The loop length comes from flagList, so languageName and languagecode need at least as
        // many entries or the loop throws.
        int numberDataList = flagList.length;
        for (int i = 0; i < numberDataList; i++) {
            // Both branches have the same outcome: only the row whose index equals lastpoint is
            // checked. For example, lastpoint 0 marks just Auto, and lastpoint 3 marks just row 3.
            if (lastpoint == 0) {
                if (i == 0) {
                    Arraylistdata.add(new ModelLanguage(flagList[i], languagecode[i], languageName[i], R.drawable.baseline_check_circle_24));
                } else {
                    if (i == lastpoint) {
                        Arraylistdata.add(new ModelLanguage(flagList[i], languagecode[i], languageName[i], R.drawable.baseline_check_circle_24));
                    } else {
                        Arraylistdata.add(new ModelLanguage(flagList[i], languagecode[i], languageName[i], R.drawable.baseline_radio_button_unchecked_24));
                    }
                }
            } else {
                if (i == lastpoint) {
                    Arraylistdata.add(new ModelLanguage(flagList[i], languagecode[i], languageName[i], R.drawable.baseline_check_circle_24));
                } else {
                    Arraylistdata.add(new ModelLanguage(flagList[i], languagecode[i], languageName[i], R.drawable.baseline_radio_button_unchecked_24));
                }
            }
        }

    }

}

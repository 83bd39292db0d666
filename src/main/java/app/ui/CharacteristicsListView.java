package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.service.data.entities.service.Characteristics;

import java.util.List;

/**
 * The summary above an offer's characteristic inputs: one line per value the offer asks for.
 */
@SuppressLint("ViewConstructor")
public class CharacteristicsListView extends LinearLayout {
    private final Translator translator;

    public CharacteristicsListView(Context context, Translator translator) {
        super(context);
        this.translator = translator;
        setOrientation(VERTICAL);
    }

    /**
     * Replaces the lines shown; a characteristic without a name adds none.
     */
    public void setCharacteristics(List<Characteristics> characteristics) {
        removeAllViews();
        if (characteristics == null) {
            return;
        }
        for (Characteristics characteristic : characteristics) {
            if (characteristic != null && characteristic.getName() != null) {
                TextView line = new TextView(getContext());
                line.setText(translator.translate(characteristic.getName()));
                addView(line);
            }
        }
    }
}

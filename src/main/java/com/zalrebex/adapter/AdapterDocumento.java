/*
 * Lists documents by title, and a tap on a row opens that document in a Custom Tab through an
 * online document viewer. The document URL is passed as a parameter to the viewer rather than
 * opened directly. Rows reuse convertView, with their lookups cached in a ViewHolder.
 */
package com.zalrebex.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.browser.customtabs.CustomTabsIntent;

import com.zalrebex.entidad.Documento;
import com.zalrebex.entidad.TextViewPlus;
import com.zalrebex.monteserrin.R;

import java.util.List;

public class AdapterDocumento extends BaseAdapter {

    private List<Documento> data;
    private Activity activity;

    public AdapterDocumento(Activity context, List<Documento> data){
        this.data = data;
        this.activity = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row caches its lookups in a tag, and a reused row reads them back instead of
        // calling findViewById again.
        final ViewHolder holder;
        if (convertView == null){
            convertView = activity.getLayoutInflater().inflate(R.layout.item_documento, parent, false);
            holder = new ViewHolder();
            holder.nombre = convertView.findViewById(R.id.textViewNombreDocumento);
            holder.linearLayout =convertView.findViewById(R.id.linearLayoutDocumentoItem);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final Documento item = data.get(position);

        holder.nombre.setText(item.getTitulo());

        // A new listener is set on every bind, so a reused row opens its current document and not
        // the one it showed before.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("clic", item.getUrl());
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If no installed app can handle the intent, the exception is swallowed and the
                // tap has no effect.
                try {
                    // The document address is encoded as the value of the viewer's url parameter.
                    customTabsIntent.launchUrl(activity, Uri.parse("https://docs.google.com/viewerng/viewer?url="+ Uri.encode(item.getUrl())));
                } catch (ActivityNotFoundException e) {}
            }
        });

        return convertView;
    }

    /**
     * Holds the title and the clickable container found once per inflated row.
     */
    private class ViewHolder{
        TextViewPlus nombre;
        LinearLayout linearLayout;
    }
}

/*
 * Holds one Volley request queue, one Picasso image loader and one Gson parser for the process,
 * created on the first getInstance call. Fragments call getInstance with any context, queue their
 * requests through addToRequestQueue and parse the replies with getGson.
 */
package com.zalrebex.base;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

/**
 * One Volley queue, one Picasso and one Gson for the whole app, tied to the application context.
 */
public class Singleton {
    private static Singleton instance;
    private final RequestQueue requestQueue;
    private final Picasso picasso;
    private final Gson gson = new Gson();

    private Singleton(Context context) {
        requestQueue = Volley.newRequestQueue(context);
        picasso = new Picasso.Builder(context).build();
    }

    public static synchronized Singleton getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, so the queue and Picasso outlive any activity; later
            // calls ignore their context argument.
            instance = new Singleton(context.getApplicationContext());
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }

    public Picasso getPicasso() {
        return picasso;
    }

    public Gson getGson() {
        return gson;
    }
}

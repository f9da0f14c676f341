package com.zalrebex.entidad;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A stage of a category; the stage spinner shows its name.
 */
public class Etapa implements Serializable {
    private String nombreEtapa;
    private ArrayList<Grupo> grupos;

    public String getNombreEtapa() {
        return nombreEtapa;
    }

    public ArrayList<Grupo> getGrupos() {
        return grupos;
    }

    // The spinner's ArrayAdapter shows each item through toString.
    @Override
    public String toString() {
        return nombreEtapa;
    }
}

package com.zalrebex.entidad;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A category of the stored teams with its stages, one fixture tab each.
 */
public class Categoria implements Serializable {
    private String id_categoria;
    private String nombre;
    private ArrayList<Etapa> etapas;

    public String getId_categoria() {
        return id_categoria;
    }

    public String getNombre() {
        return nombre;
    }

    public ArrayList<Etapa> getEtapas() {
        return etapas;
    }
}

package com.zalrebex.entidad;

import java.io.Serializable;

/**
 * A group of a stage; the group spinner shows its name and num_fechas bounds the fixture request.
 */
public class Grupo implements Serializable {
    private String nombreGrupo;
    private String num_fechas;

    public String getNombreGrupo() {
        return nombreGrupo;
    }

    public String getNum_fechas() {
        return num_fechas;
    }

    // The spinner's ArrayAdapter shows each item through toString.
    @Override
    public String toString() {
        return nombreGrupo;
    }
}

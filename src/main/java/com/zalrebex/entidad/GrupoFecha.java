/*
 * Pairs the heading of one match date with its list of Resultado entries. Both are fixed by the
 * constructor, which keeps the list it is given without copying it.
 */
package com.zalrebex.entidad;

import java.util.ArrayList;

/**
 * One match date of the fixture with its matches.
 */
public class GrupoFecha {
    private String nombreGrupo;
    private ArrayList<Resultado> list;

    public GrupoFecha(String nombreGrupo, ArrayList<Resultado> list) {
        this.nombreGrupo = nombreGrupo;
        this.list = list;
    }

    public String getNombreGrupo() {
        return nombreGrupo;
    }

    public ArrayList<Resultado> getList() {
        return list;
    }
}

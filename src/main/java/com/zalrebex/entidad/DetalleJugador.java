/*
 * Carries one match of a player's record as strings that are only read through getters. Gson fills
 * them from the "detalle" array that JugadoresFragment downloads, and AdapterDetalleJugador shows
 * one per row.
 */
package com.zalrebex.entidad;

/**
 * One match of a player's record.
 */
public class DetalleJugador {
    private String etapa;
    private String numFecha;
    private String local;
    private String visita;
    /**
     * Scores stay strings as sent, not parsed numbers, so an empty or non-numeric value reaches
     * the adapter unchanged.
     */
    private String golLoc;
    private String golVis;
    private String fecha;
    private String goles;
    private String orden;
    private String tr;
    private String trda;
    private String sancionado;
    private String jugo;

    public String getEtapa() {
        return etapa;
    }

    public String getNumFecha() {
        return numFecha;
    }

    public String getLocal() {
        return local;
    }

    public String getVisita() {
        return visita;
    }

    public String getGolLoc() {
        return golLoc;
    }

    public String getGolVis() {
        return golVis;
    }

    public String getFecha() {
        return fecha;
    }

    public String getGoles() {
        return goles;
    }

    public String getOrden() {
        return orden;
    }

    public String getTr() {
        return tr;
    }

    public String getTrda() {
        return trda;
    }

    public String getSancionado() {
        return sancionado;
    }

    public String getJugo() {
        return jugo;
    }
}

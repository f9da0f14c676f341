/*
 * Offers a setter for each field, so a row is filled in one value at a time rather than parsed,
 * and img holds an int resource id that a view can show directly.
 */
package com.zalrebex.entidad;

/**
 * One row of a sanction's card or suspended-match list; img is a drawable id.
 */
public class DetalleSancion {
    private String etFecha;
    private String partido;
    private String etapa;
    private String fecha;
    private String num;
    /**
     * Zero until setImg is called, since int fields start at zero.
     */
    private int img;

    public void setEtFecha(String etFecha) {
        this.etFecha = etFecha;
    }

    public String getPartido() {
        return partido;
    }

    public void setPartido(String partido) {
        this.partido = partido;
    }

    public String getEtapa() {
        return etapa;
    }

    public void setEtapa(String etapa) {
        this.etapa = etapa;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}

package com.zalrebex.entidad;

/**
 * A league document opened in the viewer.
 */
public class Documento {
    private String titulo;
    private String url;

    public String getTitulo() {
        return titulo;
    }

    public String getUrl() {
        return url;
    }
}

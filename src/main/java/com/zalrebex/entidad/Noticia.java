package com.zalrebex.entidad;

/**
 * One news item of the favourite's feed, read by Gson from the "noticias" array.
 */
public class Noticia {
    private String titulo;
    private String descripcion;
    private String foto;
    private String fecha;

    public String getTitulo() {
        return titulo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getFoto() {
        return foto;
    }

    public String getFecha() {
        return fecha;
    }
}

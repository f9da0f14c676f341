package com.zalrebex.entidad;

/**
 * One title of a club's palmares, read by Gson from the "palmares" array.
 */
public class Logros {
    private String titulo;
    private String anio;

    public String getTitulo() {
        return titulo;
    }

    public String getAnio() {
        return anio;
    }
}

/*
 * Holds one team of an institution as parsed from the server, plus a cheked flag recording whether
 * the user switched that team on.
 */
package com.zalrebex.entidad;

/**
 * One team of the chosen institution; cheked holds the user's switch.
 */
public class CategoriaElegir {
    private String id_equipo;
    private String alias_equipo;
    private String disciplina;
    private String categoria;
    /**
     * The only field with a setter; the others are read-only once parsed.
     */
    private boolean cheked;

    public String getId_equipo() {
        return id_equipo;
    }

    public String getAlias_equipo() {
        return alias_equipo;
    }

    public String getDisciplina() {
        return disciplina;
    }

    public String getCategoria() {
        return categoria;
    }

    public boolean isCheked() {
        return cheked;
    }

    public void setCheked(boolean cheked) {
        this.cheked = cheked;
    }
}

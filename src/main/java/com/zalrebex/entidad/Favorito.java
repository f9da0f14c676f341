package com.zalrebex.entidad;

/**
 * An institution the user can choose as favourite, read by Gson from the institutions list.
 */
public class Favorito {
    private String id_institucion;
    private String nombre;
    private String foto;
    private String id_sector;

    public String getId_institucion() {
        return id_institucion;
    }

    public String getNombre() {
        return nombre;
    }

    public String getFoto() {
        return foto;
    }

    public String getId_sector() {
        return id_sector;
    }
}

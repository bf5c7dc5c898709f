/*
 * Exercises user registration, updates by a manager and by the user, removal and the info view
 * through the GUI. It then checks what the server actually stored by asking it directly with
 * Tela.ficha and Tela.logins over separate sockets. The server is created once for the class, so
 * changes one test makes, such as a new or removed login, stay visible to the tests after it.
 * Saves that get no reply are checked with Tela.noServidor, which polls until the expected value
 * shows up.
 */
package jalrano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JPasswordField;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** Cadastro, atualizacao (de outro usuario e do proprio), remocao e informacoes de usuarios. */
public class UsuariosTest {

    // A FICHA: senha, nome, formacao, habilidades, interesses, cursos_realizados, GER_PROJ, email,
    // ANA_SIS, DESG, PROG, TEST.
    private static final int SENHA = 0, NOME = 1, FORMACAO = 2, HABILIDADES = 3, PROG = 10;

    @BeforeClass
    public static void iniciar() throws Exception {
        Tela.iniciar();
    }

    @After
    public void fechar() throws Exception {
        Tela.fecharTudo();
    }

    /**
     * Fills every field but the user types, with a fixed password; passing an empty email lets a
     * caller trigger the empty-field check.
     */
    private Cadastro_De_Usuario formulario(Op op, String login, String email) throws Exception {
        Cadastro_De_Usuario cad = Tela.abrir(op, "Cadastro_Item", Cadastro_De_Usuario.class);
        Tela.digitar(cad, "Cadastro_Login", login);
        Tela.digitar(cad, "Cadastro_Senha", "bruno123");
        Tela.digitar(cad, "Cadastro_Nome", "Bruno Alves");
        Tela.digitar(cad, "Cadastro_Formacao", "Engenharia");
        Tela.digitar(cad, "Cadastro_Email", email);
        return cad;
    }

    @Test
    public void cadastroRecusaCampoVazioELoginExistenteECadastraUmNovoQueEntra() throws Exception {
        Op op = Tela.entrar("admin", "admin123");
        Cadastro_De_Usuario cad = formulario(op, "bruno", "");
        Tela.clicar(cad, "Salvar_e_Sair");
        assertEquals("Preencha todos os campos!", Tela.mensagem());
        // The refused form changed nothing: the server still lists only the seeded logins, in seed
        // order.
        assertEquals(List.of("admin", "carlos", "tania", "ana"), Tela.logins());

        Tela.digitar(cad, "Cadastro_Login", "carlos");
        Tela.digitar(cad, "Cadastro_Email", "bruno@jalrano.local");
        Tela.clicar(cad, "Salvar_e_Sair");
        assertEquals("Login já existente! Escolha outro.", Tela.mensagem());
        // The duplicate login did not overwrite carlos, whose password is still carlos123.
        assertEquals("carlos123", Tela.ficha("carlos").get(SENHA));

        Tela.digitar(cad, "Cadastro_Login", "bruno");
        Tipo_Usuario tipo = Tela.abrir(cad, "Cadastro_Tipo_Usuario", Tipo_Usuario.class);
        JCheckBox prog = (JCheckBox) Tela.achar(tipo, "PROG");
        Tela.noEdt(() -> prog.setSelected(true));
        Tela.clicar(tipo, "OK");
        // Waits until the types dialog is disposed, so the PROG choice is in place before the form
        // is saved.
        Tela.esperar(() -> !tipo.isDisplayable());
        Tela.clicar(cad, "Salvar_e_Sair");
        assertEquals("Usuário cadastrado com sucesso!", Tela.mensagem());
        Tela.janela(Op.class);
        // Closes the Op window and the rest so the next login starts from the login window.
        Tela.fecharTudo();

        Op novo = Tela.entrar("bruno", "bruno123");
        // With only PROG chosen, the new user does not get the Cadastro entry.
        assertFalse(Tela.achar(novo, "Cadastro").isVisible());
        assertEquals("ON", Tela.ficha("bruno").get(PROG));
    }

    @Test
    public void gerenteAtualizaOutroUsuarioEOProximoGuardaAsSuasHabilidades() throws Exception {
        Op op = Tela.entrar("admin", "admin123");
        Cadastro_Atualiza atualiza = Tela.abrir(op, "Atualizar_Cad", Cadastro_Atualiza.class);
        Tela.escolher(atualiza, "Nomes", "carlos");
        Tela.clicar(atualiza, "OK");
        // The edit fields appear only after the chosen user is loaded, which shows as
        // Salvar_e_Sair becoming visible.
        Tela.esperar(() -> Tela.achar(atualiza, "Salvar_e_Sair").isVisible());
        Tela.digitar(atualiza, "Atualiza_Nome", "Carlos A. Lima");
        Escrita_Habilidades hab = Tela.abrir(atualiza, "Edithabilities", Escrita_Habilidades.class);
        assertEquals("Java, Swing, SQL", Tela.texto(hab, "Texto"));
        Tela.digitar(hab, "Texto", "Java, Kotlin");
        Tela.clicar(hab, "OK");
        Tela.esperar(() -> !hab.isDisplayable());
        Tela.clicar(atualiza, "Salvar_e_Sair");
        Tela.esperar(op::isShowing);
        // The save gets no reply, so the server is polled until the new name arrives; the skills
        // are read once after that.
        assertEquals("Carlos A. Lima", Tela.noServidor(() -> Tela.ficha("carlos").get(NOME), "Carlos A. Lima"));
        assertEquals("Java, Kotlin", Tela.ficha("carlos").get(HABILIDADES));

        Cadastro_Atualiza outro = Tela.abrir(op, "Atualizar_Cad", Cadastro_Atualiza.class);
        Tela.escolher(outro, "Nomes", "tania");
        Tela.clicar(outro, "OK");
        Tela.esperar(() -> Tela.achar(outro, "Salvar_e_Sair").isVisible());
        Tela.digitar(outro, "Atualiza_Nome", "Tania R. Rocha");
        Tela.clicar(outro, "Salvar_e_Sair");
        Tela.esperar(op::isShowing);
        assertEquals("Tania R. Rocha", Tela.noServidor(() -> Tela.ficha("tania").get(NOME), "Tania R. Rocha"));
        // Tania was saved without opening the skills editor, yet keeps her own skills and not the
        // ones just typed for carlos.
        assertEquals("JUnit, testes funcionais", Tela.ficha("tania").get(HABILIDADES));
    }

    @Test
    public void usuarioSalvaOProprioCadastroEGuardaOsSeusPapeis() throws Exception {
        // Como num programa recem-iniciado, em que ninguem abriu a janela de tipos.
        Tipo_Usuario.tipo_GER_PROJ = Tipo_Usuario.tipo_ANA_SIS = Tipo_Usuario.tipo_DESG = null;
        Tipo_Usuario.tipo_PROG = Tipo_Usuario.tipo_TEST = null;
        // Snapshot of the stored record, so the final check can prove that only formacao changed,
        // roles included, even with the type fields reset to null.
        List<String> antes = Tela.ficha("carlos");
        Op op = Tela.entrar("carlos", "carlos123");
        Cadastro_Atualiza atualiza = Tela.abrir(op, "Atualizar_Cad", Cadastro_Atualiza.class);
        assertEquals("carlos", Tela.texto(atualiza, "Atualiza_Login"));
        // The user's own record opens directly, with the login filled in and the password in a
        // masked field.
        assertTrue(Tela.achar(atualiza, "Atualiza_Senha") instanceof JPasswordField);
        Tela.digitar(atualiza, "Atualiza_Formacao", "Mestrado em Computacao");
        Tela.digitar(atualiza, "Atualiza_Nome", "");
        Tela.clicar(atualiza, "Salvar_e_Sair");
        assertEquals("Preencha todos os campos!", Tela.mensagem());
        // An emptied name is refused and the form stays open to be corrected.
        assertTrue(atualiza.isShowing());
        Tela.digitar(atualiza, "Atualiza_Nome", antes.get(NOME));
        Tela.clicar(atualiza, "Salvar_e_Sair");
        Tela.esperar(op::isShowing);

        assertEquals("Mestrado em Computacao",
                Tela.noServidor(() -> Tela.ficha("carlos").get(FORMACAO), "Mestrado em Computacao"));
        List<String> depois = Tela.ficha("carlos");
        antes.set(FORMACAO, "Mestrado em Computacao");
        assertEquals(antes, depois);
    }

    @Test
    public void usuarioRemovidoSaiDaLista() throws Exception {
        Op op = Tela.entrar("admin", "admin123");
        Users_Remove remove = Tela.abrir(op, "Remover_Usuário", Users_Remove.class);
        Tela.escolher(remove, "Nomes", "ana");
        Tela.clicar(remove, "OK");
        assertEquals("Usuário removido com sucesso!", Tela.mensagem());
        // noServidor returns the last value it read, so this fails only if ana is still listed
        // when polling gives up.
        assertFalse(Tela.noServidor(() -> Tela.logins().contains("ana"), false));
    }

    @Test
    public void remocaoComListaVaziaNaoMandaAoServidorOCodigoDaRemocao() throws Exception {
        Socket[] s = Tela.par();
        // The far end plays the server and sends a names count of zero, the shape the server's
        // name lists take, so the user list is empty.
        new DataOutputStream(s[1].getOutputStream()).writeInt(0);
        Users_Remove[] remove = new Users_Remove[1];
        Tela.noEdt(() -> remove[0] = new Users_Remove(s[0]));
        Tela.clicar(remove[0], "OK");
        Tela.clicar(remove[0], "Cancelar");
        // The first int the client writes is 192 from Cancelar, so OK on the empty list sent
        // nothing, not the 191 the server treats as removal.
        assertEquals(192, new DataInputStream(s[1].getInputStream()).readInt());
    }

    @Test
    public void informacoesMostramAFichaDoUsuarioEscolhido() throws Exception {
        Op op = Tela.entrar("tania", "tania123");
        Users_Info info = Tela.abrir(op, "User_Info", Users_Info.class);
        Tela.escolher(info, "Nomes", "admin");
        Tela.clicar(info, "OK");
        String ficha = Tela.mensagem();
        assertTrue(ficha, ficha.contains("Marina Costa") && ficha.contains("marina@jalrano.local")
                && ficha.contains("gerente de projeto, analista de sistemas, designer, programador, tester"));
        // Tania sees admin's name, email and all five roles in words, but not the password.
        assertFalse(ficha, ficha.contains("admin123"));
    }
}
